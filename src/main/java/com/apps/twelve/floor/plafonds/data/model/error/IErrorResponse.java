/*
 * Gives callers one method for reading an error response's messages as a list of strings.
 */
package com.apps.twelve.floor.plafonds.data.model.error;

import java.util.List;

public interface IErrorResponse {
    List<String> getError();
}
