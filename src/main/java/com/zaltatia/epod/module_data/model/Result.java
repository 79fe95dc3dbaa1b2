/*
 * Pairs optional data with an optional error message, where success means only that the message is
 * null. An error result can still carry data, so isDataAvailable and isSuccess must be checked
 * separately.
 */
package com.zaltatia.epod.module_data.model;

@Deprecated
public class Result<T> {

    private final T data;
    private final String error;

    private Result(T data, String error) {
        this.data = data;
        this.error = error;
    }

    /**
     * For example, createError(list, "timeout") gives isSuccess false and isDataAvailable true,
     * while createError(null) with a null message gives isSuccess true.
     */
    public static <T> Result<T> createError(String error) {
        return createError(null, error);
    }

    public static <T> Result<T> createError(T data, String error) {
        return new Result<>(data, error);
    }

    public static <T> Result<T> createSuccess(T data) {
        return new Result<>(data, null);
    }

    public T getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    public boolean isDataAvailable() {
        return data != null;
    }

    public boolean isSuccess() {
        return error == null;
    }

    @Override
    public String toString() {
        return "Result{" +
                "data=" + data +
                ", error='" + error + '\'' +
                '}';
    }
}
