/*
 * Declares the LoginService class with no fields or methods.
 */
package com.galdalia.aedu.service;

public class LoginService {
}
