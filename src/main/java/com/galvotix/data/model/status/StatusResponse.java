/*
 * Holds a status check's answer: a nested status code, a value and a type. Nothing here assigns
 * the fields, so they stay null unless a reflective JSON converter fills them, and both accessor
 * styles read the same fields.
 */
package com.galvotix.data.model.status;

/** The backend's answer to the status check. */
public class StatusResponse {

    private Status status;
    private String value;
    private String type;

    public Status status() {
        return status;
    }

    public String value() {
        return value;
    }

    public Status getStatus() {
        return status;
    }

    public String getValue() {
        return value;
    }

    public String type() {
        return type;
    }

    public static class Status {
        private Integer code;

        public Integer code() {
            return code;
        }

        public Integer getCode() {
            return code;
        }
    }
}
