package app.client.core.model;

/**
 * The backend's answer envelope: the payload sits under "model".
 */
public class ResponseWrapper<T> {
    public int code;
    public String msg;
    public T model;
}
