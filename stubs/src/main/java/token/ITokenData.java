package token;

/**
 * Stand-in for the outside hardware token library's token data (the library itself can't be
 * had): the data read from the user's token.
 */
public interface ITokenData<T> {
    T getData();
}
