/*
 * Serializable sample record with a name, sex and id, used by FilesObject's main; the constructor
 * starts with empty strings and zero.
 */
package com.galdalia.libs.utils.io;

import java.io.Serializable;

/**
 * 类名: VTestUser
 * 功能: 测试用类
 *
 */
@SuppressWarnings("serial")
class VTestUser implements Serializable{
	private static final long serialVersionUID = -8703785453230843333L;
	public String vname;
	public String sex;
	public int id;

	VTestUser(){
		vname = "";
		sex = "";
		id = 0;
	}
}
