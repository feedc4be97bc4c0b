/*
 * Coroutine exception handler that, on API 26 and 27 only, passes each throwable with the current
 * thread to the handler returned by the static method Thread.getUncaughtExceptionPreHandler. On
 * other levels, or when that method or its result is unavailable, it does nothing.
 */
package exception.handling;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Forwards exceptions to the thread's uncaught exception pre-handler, looked up by reflection.
 */
public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  public PreHandlerExceptionHandler() {
    super(CoroutineExceptionHandler.Key);
  }
  /*
  PreHandler exists only on API levels 26 and 27
   */
  private volatile Object _preHandler = this;
  @Override
public void handleException(CoroutineContext context, Throwable throwable) throws IllegalAccessException, InvocationTargetException {
  int sdkVersion = Build.VERSION.SDK_INT;
  if (Build.VERSION_CODES.O <= sdkVersion && sdkVersion < Build.VERSION_CODES.P) {
  Method preHandler = getPreHandler();
  // The method is static, so it is invoked with a null receiver; a result that is not an
  // UncaughtExceptionHandler, including null, is ignored.
  Object invoke = preHandler != null
  ? preHandler.invoke(null)
  : null;
  Thread.UncaughtExceptionHandler handler = invoke instanceof Thread.UncaughtExceptionHandler
  ? (Thread.UncaughtExceptionHandler) invoke
  : null;

  if (handler != null) {
  handler.uncaughtException(Thread.currentThread(), throwable);
  }
  }
  }

  /**
   * _preHandler starts as this, meaning not yet looked up; after the first lookup it holds the
   * Method or null, so later calls return the cached value.
   */
  private Method getPreHandler() {
  Object preHandler = _preHandler;
  if (preHandler != this) {
  return (Method) preHandler;
  }

  try {
  Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
  // Only a public static method is kept, since it is called without a receiver.
  boolean isAccessible = Modifier.isPublic(method.getModifiers())
  && Modifier.isStatic(method.getModifiers());
  Method chosen = isAccessible ? method : null;
  _preHandler = chosen;
  return chosen;
  } catch (Throwable ignored) {
  // Any failure, such as the method being absent, is cached as null so the lookup is not retried.
  _preHandler = null;
  }

  return null;
  }
}
