package com.cc.rest.client.enumerators;

/**
 * Stand-in for the outside REST client library's path segment type (the library itself can't be
 * had).
 */
public interface IREST_PATH {
    String getPath();
}
