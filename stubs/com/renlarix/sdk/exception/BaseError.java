// Stand-in for the RenlaRix SDK's error type, which no registry serves.
package com.renlarix.sdk.exception;

public class BaseError extends Exception {
}
