/*
 * Static initializer builds one instance at class initialization and keeps no reference to it.
 */
package com.tv.remote.samsung.cast.views.db;

public class SharedPreference
{
    static
    {
        new SharedPreference();
    }
}
