/*
 * Subclass of sg_classes_student that adds no fields or methods of its own.
 */
package com.galdalia.aedu.entity;

import demo.sg_classes_student;

public class ClassesStudent extends sg_classes_student {
}
