/*
 * Wraps the factory of each named component so that every instance it creates is traced under the
 * component's name: ComponentTrace.begin(tag) runs before the original factory and
 * ComponentTrace.end() runs in a finally block, so the trace is closed even when the factory
 * throws.
 */
package components.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * Components whose getName() is null are added unchanged; the output keeps the input's order and
 * size.
 */
public class ComponentTraceProcessor implements ComponentRegistrarProcessor {

  @Override
  @SuppressWarnings("unchecked") // Using raw types
  public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
    List<Component<?>> result = new ArrayList<>();
    for (Component<?> component : registrar.getComponents()) {
      if (component.getName() != null) {
        String tag = component.getName();
        // The raw type lets withFactory take the wrapping lambda; original is kept so the lambda
        // calls the old factory rather than itself.
        Component original = component;
        component = original.withFactory(
            (container) -> {
              try {
                ComponentTrace.begin(tag);
                //noinspection unchecked
                return original.getFactory().create(container);
              } finally {
                ComponentTrace.end();
              }
            });
      }
      result.add(component);
    }
    return result;
  }
}
