package components.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import q5.d_2;
import q5.j_2;

/**
 * Components whose g() is null are added unchanged; the output keeps the input's order and size.
 */
public class ComponentTraceProcessor implements j_2 {

  @Override
  @SuppressWarnings("unchecked") // Using raw types
  public List<d_2<?>> a(ComponentRegistrar registrar) {
    List<d_2<?>> result = new ArrayList<>();
    for (d_2<?> component : registrar.getComponents()) {
      if (component.g() != null) {
        String tag = component.g();
        // component is reassigned below, so the lambda captures this variable instead.
        d_2 original = component;
        component = original.r(
            (container) -> {
              try {
                ComponentTrace.begin(tag);
                //noinspection unchecked
                return original.f().a(container);
              } finally {
                // Runs even if creation throws, so every begin is matched by an end.
                ComponentTrace.end();
              }
            });
      }
      result.add(component);
    }
    return result;
  }
}
