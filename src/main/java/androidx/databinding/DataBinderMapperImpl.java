package androidx.databinding;

/**
 * The application-level mapper DataBindingUtil loads (written by hand: no binding compiler runs
 * here). It merges the mappers of every module with data-binding layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zoho.assist.customer.DataBinderMapperImpl());
  }
}
