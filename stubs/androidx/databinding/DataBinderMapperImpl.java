// Stand-in for the mapper that the data-binding build generates for an app (no such build
// here): the merged mapper of the app's own DataBinderMapperImpl and its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralmebex.extremeEditionLawyer.DataBinderMapperImpl());
    }
}
