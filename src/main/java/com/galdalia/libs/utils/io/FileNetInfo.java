/*
 * Holds package-private fields for a file permission, two kinds of file filter and a pair of file
 * streams; nothing in this class sets or reads them.
 */
package com.galdalia.libs.utils.io;

import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.FilenameFilter;

/**
 * 类名: FileNetInfo<br>
 * 功能: 文件网络信息<br>
 * 
 */
public class FileNetInfo {
	FilePermission filePermission;
	
	FileFilter fileFilter;
	
	FilenameFilter filenameFilter;
	
	FileInputStream fileInputStream;
	
	FileOutputStream fileOutputStream;
}
