package exception.handling;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The no-argument constructor is private, so subclasses must call the public one.
 */
public abstract class HandlerElement extends MainCoroutineDispatcher implements Delay {
  private HandlerElement() {
  }

  // The argument is unused; it only delegates to the private constructor.
  public HandlerElement(DefaultConstructorMarker marker) {
    this();
  }
}
