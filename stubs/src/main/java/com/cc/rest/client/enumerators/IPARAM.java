package com.cc.rest.client.enumerators;

/**
 * Stand-in for the outside REST client library's query parameter name type (the library itself
 * can't be had): the name a constant puts on the wire.
 */
public interface IPARAM {
    String getStringValue();
}
