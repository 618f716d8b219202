/*
 * Registers the app's generated binder mapper with the merged mapper so that data binding can
 * resolve the app's layouts.
 */
package androidx.databinding;

/** The mapper that DataBindingUtil loads: the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zenrador.fismobile.DataBinderMapperImpl());
  }
}
