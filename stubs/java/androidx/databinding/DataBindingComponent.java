// Stand-in for androidx.databinding.DataBindingComponent: the binding adapters' holder (none are needed here).
package androidx.databinding;

public interface DataBindingComponent {
}
