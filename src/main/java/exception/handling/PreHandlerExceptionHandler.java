package exception.handling;

import android.os.Build;

import b7.a0_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import l6.g_2;

/**
 * Forwards exceptions to the thread's uncaught exception pre-handler, looked up by reflection.
 */
public final class PreHandlerExceptionHandler extends l6.a_2 implements a0_2 {
  public PreHandlerExceptionHandler() {
    super(b7.a0_2.b);
  }
  /*
  PreHandler exists only on API levels 26 and 27
   */
  private volatile Object _preHandler = this;
  @Override
public void x(g_2 context, Throwable throwable) throws IllegalAccessException, InvocationTargetException {
  int sdkVersion = Build.VERSION.SDK_INT;
  if (26 <= sdkVersion && sdkVersion < 28) {
  Method preHandler = getPreHandler();
  // The method is static, so it is invoked with a null receiver; a null result means nothing is
  // forwarded.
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
   * _preHandler starts as this, meaning not yet looked up; null means looked up and not usable.
   * Either outcome is cached.
   */
  private Method getPreHandler() {
  Object preHandler = _preHandler;
  if (preHandler != this) {
  return (Method) preHandler;
  }

  try {
  Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
  // Only a public static method is kept, since it is invoked without an instance.
  boolean isAccessible = Modifier.isPublic(method.getModifiers())
  && Modifier.isStatic(method.getModifiers());
  Method chosen = isAccessible ? method : null;
  _preHandler = chosen;
  return chosen;
  } catch (Throwable ignored) {
  _preHandler = null;
  }

  return null;
  }
}
