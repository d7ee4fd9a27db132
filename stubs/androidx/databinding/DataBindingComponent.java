// Stand-in for androidx.databinding's runtime (not served here): the component type that
// generated bindings are handed. This app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
