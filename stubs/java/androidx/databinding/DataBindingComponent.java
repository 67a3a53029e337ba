// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime is not served); the mapper
// hands it to the bindings' constructors.
package androidx.databinding;

public interface DataBindingComponent {
}
