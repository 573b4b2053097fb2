/*
 * Empty class with no fields or methods; only the type name exists.
 */
package com.daltarix.hywuliu.beans;

public class FSTZBean {
}
