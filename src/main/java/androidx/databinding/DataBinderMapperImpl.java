package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name; the data-binding compiler normally writes it. It
 * hands layouts on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.newphotorecoveryfevery.DataBinderMapperImpl());
  }
}
