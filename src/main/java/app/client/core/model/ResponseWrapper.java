package app.client.core.model;

/**
 * A backend answer whose payload is under "model".
 */
public class ResponseWrapper<T> {
    public T model;
}
