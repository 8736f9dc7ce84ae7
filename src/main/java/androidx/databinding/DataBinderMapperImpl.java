/*
 * Builds the merged binding mapper by registering one package's mapper in the constructor, so
 * every lookup then goes through the merged base class.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name. It hands every lookup to the app's own mapper,
 * which in turn brings in the mappers of the binding libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obnefen.conference3.DataBinderMapperImpl());
  }
}
