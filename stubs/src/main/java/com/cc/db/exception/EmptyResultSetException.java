package com.cc.db.exception;

/**
 * Stand-in for the outside database library's exception for a query that found no row (the
 * library itself can't be had).
 */
public class EmptyResultSetException extends Exception {

    private static final long serialVersionUID = 1L;

    public EmptyResultSetException(String message) {
        super(message);
    }
}
