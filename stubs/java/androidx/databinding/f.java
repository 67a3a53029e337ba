// Stand-in for the obfuscated androidx.databinding.f: the DataBindingComponent role that the generated
// bindings' constructors take (androidx databinding-runtime is not served).
package androidx.databinding;

public interface f {
}
