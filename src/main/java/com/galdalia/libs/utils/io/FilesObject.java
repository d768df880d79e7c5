/*
 * Stores objects of type T in a text file, one serialized line per object, with an in-memory cache
 * in vusers. GetUserAll rebuilds the cache from the file. The AddUser methods load the cache first
 * if it is null, then append only in memory until Save rewrites the whole file from the cache.
 * AddUserSave instead appends one line straight to the file and, if loaded, to the cache.
 */
package com.galdalia.libs.utils.io;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * 类名: FilesObject
 * 功能: 通用文件存储类
 *
 * @param <T> 存储的对象类型
 */
public class FilesObject<T> {
	private File file;
	
	/**
	 * Demo trace: two AddUser calls give a cache of 2, Save writes 2 lines, and AddUserSave makes
	 * it 3. The reload then reads 3, the first id becomes 999999 and index 1 is removed, so Save
	 * writes 2 lines. Delete removes the file, and the 2 entries left in the list are printed.
	 */
	public static void main(String[] args) {
		VTestUser user = new VTestUser();
		user.id = 10;
		user.vname = "叶孤城";
		user.sex = "男性";
		FilesObject<VTestUser> vfs = new FilesObject<VTestUser>("./test.txt");
		vfs.AddUser(user);
		vfs.AddUser(user);
		vfs.Save();
		vfs.AddUserSave(user);
		ArrayList<VTestUser> vUsers = vfs.GetUserAll();
		vUsers.get(0).id = 999999;
		vUsers.remove(1);
		vfs.Save();
		vfs.Delete();
		for(int i=0;i<vUsers.size();i++){
			System.out.println("------> 用户: " + i);
			VTestUser u = vUsers.get(i);
			System.out.println(u.id);
			System.out.println(u.vname);
			System.out.println(u.sex);
		}
	}
	
	/**
	 * Null until the first load. GetUserAll always replaces this list, so calling it again drops
	 * additions that were never saved.
	 */
	public ArrayList<T> vusers;
	
	public FilesObject(String path){
		file = new File(path);
	}
	
	/**
	 * 添加对象, 不会触发存储
	 * @param user
	 */
	public void AddUser(T user) {
		if (this.vusers == null) {
			this.GetUserAll();
		}
		vusers.add(user);
	}
	
	/**
	 * 添加对象, 不会触发存储
	 * @param us
	 */
	public void AddUser(T[] us) {
		if (this.vusers == null) {
			this.GetUserAll();
		}
		for (int i = 0; i < us.length; i++) {
			vusers.add(us[i]);
		}
	}

	/**
	 * 添加对象并自动存储到文件中
	 * @param user
	 */
	synchronized public void AddUserSave(T user){
		try (BufferedWriter bw = new BufferedWriter(new FileWriter(file,true))) {
			String vsUser = VSerializable.ObjectToString(user);
			bw.write(vsUser);
			bw.newLine();
			bw.flush();
			bw.close();
			// When the cache is not loaded yet, the next GetUserAll reads this line from the file,
			// so skipping the add avoids a duplicate.
			if (this.vusers != null) {
				this.vusers.add(user);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 获取对象的个数
	 */
	public int Count(){
		if(this.vusers == null){this.GetUserAll();}
		return this.vusers.size();
	}
	
	/**
	 * 获取用户对象
	 * 
	 * @param index
	 * @return
	 */
	public T GetUser(int index) {
		if (this.vusers == null) {
			this.GetUserAll();
		}
		return vusers.get(index);
	}
	
	/**
	 * 获取对象集合并缓存到内存中
	 */
	public ArrayList<T> GetUserAll() {
		// Reset before reading, so a missing file yields an empty list, and an IOException keeps
		// the lines read before it.
		this.vusers = new ArrayList<T>();
		
		if (!file.exists()){
			return this.vusers;
		}
		try (BufferedReader bre = new BufferedReader(new FileReader(this.file))) {
			while (true) {
				String vsout = bre.readLine();
				if (vsout == null) {
					// 没有对象了
					break;
				}
				@SuppressWarnings("unchecked")
				T v = (T) VSerializable.StringToObject(vsout);
				this.vusers.add(v);
			}
			bre.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return this.vusers;
	}
	
	/**
	 * 保存用户信息到文件
	 */
	synchronized public void Save() {
		if (this.vusers == null) return;
		// 先写入临时文件, 写成功后才替换原文件, 失败时原文件保持不变
		File temp = new File(file.getPath() + ".tmp");
		try (BufferedWriter bw = new BufferedWriter(new FileWriter(temp))) {
			Iterator<T> it2= this.vusers.iterator();
			while(it2.hasNext()){
				String vsUser = VSerializable.ObjectToString(it2.next());
				bw.write(vsUser);
				bw.newLine();
			}
			bw.flush();
			bw.close();
			// The old file is removed first so the temporary file can take its name.
			this.Delete();
			temp.renameTo(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 删除
	 */
	public void Delete() {
		// After a successful delete it calls itself once more; that call finds no file and stops.
		if (file.isFile() && file.exists() && file.delete()){
			this.Delete();
		}
	}
}
