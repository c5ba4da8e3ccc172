package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name: the app's mapper, which collects those of
 * its modules and of the binding adapters library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tallavo.earn_app.reward.recharge.video.DataBinderMapperImpl());
  }
}
