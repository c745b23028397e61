/*
 * Adds the mapper from the kr.e777.daeriya.jang1335 package to the merged mapper, so layout
 * lookups for this app's bindings go through it.
 */
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new kr.e777.daeriya.jang1335.DataBinderMapperImpl());
    }
}
