package androidx.databinding;

/**
 * DataBindingUtil does {@code new androidx.databinding.DataBinderMapperImpl()}; the data-binding
 * compiler normally generates this class in the app module. The app's mapper brings in the
 * adapters' mapper through its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private is enough, since DataBindingUtil is in this same package.
   */
  DataBinderMapperImpl() {
    addMapper(new com.mineto.android.DataBinderMapperImpl());
  }
}
