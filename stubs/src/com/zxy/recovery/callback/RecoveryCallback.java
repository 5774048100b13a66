/* Stand-in for Recovery's callback: the parts of a crash report, handed over on each crash. */
package com.zxy.recovery.callback;

public interface RecoveryCallback {

    void stackTrace(String stackTrace);

    void cause(String cause);

    void exception(String exceptionMessage, String throwClassName, String throwMethodName, int throwLineNumber);

    void throwable(Throwable throwable);
}
