package exception.handling;

import b7.l0_2;
import b7.n1_2;

import u6.e_2;

/**
 * The no-argument constructor is private, so subclasses must call the public one.
 */
public abstract class HandlerElement extends n1_2 implements l0_2 {
  private HandlerElement() {
  }

  // The argument is unused; it only delegates to the private constructor.
  public HandlerElement(e_2 marker) {
    this();
  }
}
