package com.galdalia.libs.net.socket2;

import java.io.IOException;
import java.net.Socket;

public class Client {

    public String ip;
    public int prot;

    public Socket clientSocket;
    public Conned conned;
    public Client(String ip, int prot){
        this.ip = ip;
        this.prot = prot;
    }
    public Client(){
        this("127.0.0.1", 61235);
    }
    /**
     * Returns null when the socket cannot be opened.
     */
    public Conned conn(){
        try {
            clientSocket=new Socket(ip,prot);
            conned =new Conned(clientSocket);
            conned.tag="客户";
            conned.setReceive(receive);
        } catch (IOException e) {
            e.printStackTrace();
            conned = null;
        }
        return conned;
    }
    /**
     * Closes the wrapper before the socket; any exception during closing is ignored.
     */
    public void close(){
        try {
            if(conned!=null) {
                conned.close();
            }
            if(clientSocket!=null) {
                clientSocket.close();
            }
        }catch (Exception e){
        }
    }
    private Conned.IReceive receive;
    public Conned.IReceive getReceive() {
        return receive;
    }
    /**
     * Only reaches connections made by later conn calls, since conn copies the callback at connect
     * time.
     */
    public void setReceive(Conned.IReceive receive) {
        this.receive = receive;
    }

    public void send(final byte[] b, final int start,final  int count){
        conned.send(b,start,count);
    }
    public void send(final byte[] b ){
        conned.send(  b );
    }
}
