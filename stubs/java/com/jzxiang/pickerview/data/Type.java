/*
 * Replacement for the picker type of com.jzxiang.pickerview (a library no package registry
 * serves): ALL, a date and a time of day, is the only type the app asks for.
 */
package com.jzxiang.pickerview.data;

/**
 * The library's other picker types are left out.
 */
public enum Type {
    ALL
}
