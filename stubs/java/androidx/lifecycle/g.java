// Stand-in for the obfuscated androidx.lifecycle.g: the LifecycleOwner role that the generated bindings'
// setLifecycleOwner(g) takes (androidx databinding-runtime is not served).
package androidx.lifecycle;

public interface g extends LifecycleOwner {
}
