package com.galdalia.libs;

import com.galdalia.libs.net.DownloadUtil;
import com.galdalia.libs.net.socket2.Client;
import com.galdalia.libs.utils.io.FilesObject;
import com.galdalia.libs.utils.sys.tuple.AggregateTranslator;
import com.galdalia.libs.utils.sys.tuple.CharSequenceTranslator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.SchoolServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The library parts that no screen reaches, used as a caller would. */
public class LibsTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void aClientConnectsAndSendsBytesAndReceivesTheAnswer() throws Exception {
        try (ServerSocket listener = new ServerSocket(0)) {
            BlockingQueue<String> received = new ArrayBlockingQueue<>(1);
            Client client = new Client("127.0.0.1", listener.getLocalPort());
            client.setReceive((conned, data, count) -> received.add(new String(data, 0, count, StandardCharsets.UTF_8)));
            // Port 0 lets the system pick a free port, and conn() can finish before accept()
            // because the connection waits in the listener's backlog.
            client.conn();
            try (Socket peer = listener.accept()) {
                client.send("hello".getBytes(StandardCharsets.UTF_8));
                // Offset 1 and length 5 send world out of -world-, so the peer reads 10 bytes:
                // hello then world.
                client.send("-world-".getBytes(StandardCharsets.UTF_8), 1, 5);
                InputStream in = peer.getInputStream();
                byte[] got = new byte[10];
                // read may return fewer bytes than asked, so the loop keeps reading until all 10
                // are in.
                int n = 0;
                while (n < 10) n += in.read(got, n, 10 - n);
                assertEquals("helloworld", new String(got, StandardCharsets.UTF_8));
                OutputStream out = peer.getOutputStream();
                out.write("hi".getBytes(StandardCharsets.UTF_8));
                out.flush();
                // Only the first count bytes of the callback's buffer are the answer; the queue
                // waits up to 5 seconds for it.
                assertEquals("hi", received.poll(5, TimeUnit.SECONDS));
            }
            client.close();
        }
    }

    @Test
    public void aClientThatCannotConnectAgainGetsNoConnection() throws Exception {
        ServerSocket listener = new ServerSocket(0);
        Client client = new Client("127.0.0.1", listener.getLocalPort());
        assertNotNull(client.conn());
        client.close();
        listener.close();
        // With the listener closed, conn() is expected to return null rather than throw.
        assertNull(client.conn());
    }

    @Test
    public void downloadUtilFetchesAFileAndText() throws Exception {
        SchoolServer server = SchoolServer.start(0);
        try {
            server.useAsProxy();
            String url = "http://edu-server.example/edu/public/data/upload/forum/review.txt";
            String dir = temp.getRoot().getPath() + "/down/";
            DownloadUtil util = new DownloadUtil();
            // As these calls expect, downFile returns 0 for a fresh download, 1 when the target
            // file already exists and -1 for a missing source.
            assertEquals(0, util.downFile(url, dir, "review.txt"));
            byte[] expected = Files.readAllBytes(Paths.get("stubs/server/data/upload/forum/review.txt"));
            assertArrayEquals(expected, Files.readAllBytes(Paths.get(dir, "review.txt")));
            assertEquals(1, util.downFile(url, dir, "review.txt"));
            assertEquals(-1, util.downFile(url + ".gone", dir, "gone.txt"));
            // The one-argument form returns the text with its line breaks dropped; \R in the regex
            // matches any line terminator.
            assertEquals(new String(expected, StandardCharsets.UTF_8).replaceAll("\\R", ""), util.downFile(url));
        } finally {
            server.stop();
        }
    }

    @Test
    public void filesObjectSavesAddsAndReadsObjectsBack() {
        String path = new File(temp.getRoot(), "objects.txt").getPath();
        FilesObject<List<String>> objects = new FilesObject<>(path);
        objects.AddUser(List.of("张三", "男"));
        objects.AddUser(List.of("李四", "女"));
        objects.Save();
        new FilesObject<List<String>>(path).AddUserSave(List.of("王五", "line\nbreak"));
        FilesObject<List<String>> again = new FilesObject<>(path);
        // Two instances wrote to the same path, and this reader sees all three objects. They are
        // counted from index 0, and the embedded line break is kept.
        assertEquals(3, again.Count());
        assertEquals(List.of("李四", "女"), again.GetUser(1));
        assertEquals(List.of("王五", "line\nbreak"), again.GetUser(2));
    }

    @Test
    public void aSaveThatFailsKeepsTheStoredObjects() {
        String path = new File(temp.getRoot(), "objects.txt").getPath();
        FilesObject<Object> objects = new FilesObject<>(path);
        objects.AddUser("张三");
        objects.Save();
        // The save after adding a plain Object is expected to fail and leave the file as the first
        // save wrote it.
        objects.AddUser(new Object());
        objects.Save();
        assertEquals(List.of("张三"), new FilesObject<>(path).GetUserAll());
    }

    @Test
    public void anObjectAddedAndSavedOutlivesTheNextSave() {
        String path = new File(temp.getRoot(), "objects.txt").getPath();
        FilesObject<String> objects = new FilesObject<>(path);
        objects.AddUser("张三");
        objects.Save();
        objects.AddUserSave("李四");
        // The object written by AddUserSave is expected to survive this later Save.
        objects.Save();
        assertEquals(List.of("张三", "李四"), new FilesObject<>(path).GetUserAll());
    }

    @Test
    public void deletingAFileThatCannotBeDeletedLeavesIt() {
        // Files under /proc cannot be deleted on Linux, so Delete must leave the file without
        // throwing.
        new FilesObject<>("/proc/self/status").Delete();
        assertTrue(new File("/proc/self/status").exists());
    }

    /** Escapes one character as a named entity. */
    private static CharSequenceTranslator entity(char c, String name) {
        return new CharSequenceTranslator() {
            @Override
            public int translate(CharSequence input, int index, Writer out) throws IOException {
                // 0 means no match at index; 1 means one character was consumed and written.
                if (input.charAt(index) != c) return 0;
                out.write("&" + name + ";");
                return 1;
            }
        };
    }

    @Test
    public void anAggregateTranslatorAppliesTheFirstTranslatorThatMatches() {
        // The first and third translators both match '<', and the first in order wins. So a<b> 中文
        // becomes a&lt;b&gt; 中文, and &x; never appears.
        AggregateTranslator escape = new AggregateTranslator(entity('<', "lt"), entity('>', "gt"), entity('<', "x"));
        assertEquals("a&lt;b&gt; 中文", escape.translate("a<b> 中文"));
    }
}
