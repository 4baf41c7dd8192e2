/*
 * Converts between JSON objects and ApiSearchResults with Moshi, reading and writing seven keys
 * through one delegate adapter per key, each built from the Moshi instance when the adapter is
 * constructed. fromJson walks the object once, matches each key against options by index, keeps
 * decoded values in locals and clears one bit of a mask for each key it sees. When every key was
 * seen it calls the primary constructor directly; otherwise it passes the mask to a constructor
 * found by reflection and cached in constructorRef. toJson writes all seven keys in the same order
 * as options, using the JSON key programSessions for the programs property.
 */
package com.m360.android.search.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSearchResultsJsonAdapter
    @OptIn(ExperimentalStdlibApi::class)
    constructor(
        moshi: Moshi,
    ) : JsonAdapter<ApiSearchResults>() {
        // selectName returns indexes in this order, and the when branches in fromJson depend on
        // it: 0 is count, 3 is programSessions and 6 is activities. Reordering the keys here
        // without renumbering those branches would send values to the wrong adapter.
        private val options: JsonReader.Options =
            JsonReader.Options.of(
                "count",
                "courses",
                "groups",
                "programSessions",
                "paths",
                "users",
                "activities",
            )

        // count is the only property with a nullable adapter, so fromJson stores whatever this
        // returns, null included, without raising an error.
        private val nullableApiSearchResultsCountAdapter: JsonAdapter<ApiSearchResultsCount?> =
            moshi.adapter(
                ApiSearchResultsCount::class.java,
                emptySet(),
                "count",
            )

        private val listOfApiSearchResultCourseAdapter: JsonAdapter<List<ApiSearchResultCourse>> =
            moshi.adapter(
                Types.newParameterizedType(
                    List::class.java,
                    ApiSearchResultCourse::class.java,
                ),
                emptySet(),
                "courses",
            )

        private val listOfApiSearchResultGroupAdapter: JsonAdapter<List<ApiSearchResultGroup>> =
            moshi.adapter(
                Types.newParameterizedType(
                    List::class.java,
                    ApiSearchResultGroup::class.java,
                ),
                emptySet(),
                "groups",
            )

        // This adapter decodes the JSON key programSessions into the programs property; the string
        // given here is the property name, not the JSON key.
        private val listOfApiSearchResultProgramAdapter: JsonAdapter<List<ApiSearchResultProgram>> =
            moshi.adapter(
                Types.newParameterizedType(
                    List::class.java,
                    ApiSearchResultProgram::class.java,
                ),
                emptySet(),
                "programs",
            )

        private val listOfApiSearchResultPathAdapter: JsonAdapter<List<ApiSearchResultPath>> =
            moshi.adapter(
                Types.newParameterizedType(
                    List::class.java,
                    ApiSearchResultPath::class.java,
                ),
                emptySet(),
                "paths",
            )

        private val listOfApiSearchResultUserAdapter: JsonAdapter<List<ApiSearchResultUser>> =
            moshi.adapter(
                Types.newParameterizedType(
                    List::class.java,
                    ApiSearchResultUser::class.java,
                ),
                emptySet(),
                "users",
            )

        private val listOfApiSearchResultActivityAdapter: JsonAdapter<List<ApiSearchResultActivity>> =
            moshi.adapter(
                Types.newParameterizedType(
                    List::class.java,
                    ApiSearchResultActivity::class.java,
                ),
                emptySet(),
                "activities",
            )

        // The builder capacity matches the text exactly: 21 characters for the prefix, 16 for the
        // class name and 1 for the closing parenthesis make 38, so it never grows.
        override fun toString(): String =
            buildString(38) {
                append("GeneratedJsonAdapter(")
                append("ApiSearchResults")
                append(')')
            }

        // Caches the reflective constructor after its first lookup, and @Volatile makes the write
        // visible to other threads. If two threads race on the first lookup, each finds an equal
        // constructor, so the later write only replaces it with an equal value.
        @Volatile
        private var constructorRef: Constructor<ApiSearchResults>? =
            null

        override fun fromJson(reader: JsonReader): ApiSearchResults? {
            // The mask starts with all 32 bits set, and each key handled below clears its own bit:
            // 1 for count, 2 for courses, and so on up to 64 for activities. If only courses and
            // users are missing, the mask ends as -128 or 2 or 32, which is -94.
            var maskResult = -1
            // A local stays null while its key is absent from the object. A key repeated in the
            // JSON overwrites the earlier value, and its bit is simply cleared again.
            var args0: ApiSearchResultsCount? = null
            var args1: List<ApiSearchResultCourse>? = null
            var args2: List<ApiSearchResultGroup>? = null
            var args3: List<ApiSearchResultProgram>? = null
            var args4: List<ApiSearchResultPath>? = null
            var args5: List<ApiSearchResultUser>? = null
            var args6: List<ApiSearchResultActivity>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // skipValue drops the whole value, including any nested arrays or objects,
                        // so the next hasNext call lands on the following key.
                        reader.skipValue()
                    }
                    0 -> {
                        // An explicit JSON null for count is accepted and still clears bit 1, so
                        // the constructor receives null rather than the property's default.
                        args0 = nullableApiSearchResultsCountAdapter.fromJson(reader)
                        maskResult = maskResult and 1.inv()
                    }
                    1 -> {
                        // A null list is rejected at once with a JsonDataException naming the
                        // property and the JSON key. A list key may be absent, but it may not be
                        // null.
                        args1 =
                            listOfApiSearchResultCourseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "courses",
                                "courses",
                                reader,
                            )
                        maskResult = maskResult and 2.inv()
                    }
                    2 -> {
                        args2 =
                            listOfApiSearchResultGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "groups",
                                "groups",
                                reader,
                            )
                        maskResult = maskResult and 4.inv()
                    }
                    3 -> {
                        // The error names programs as the property and programSessions as the JSON
                        // key, the same key that toJson writes.
                        args3 =
                            listOfApiSearchResultProgramAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "programs",
                                "programSessions",
                                reader,
                            )
                        maskResult = maskResult and 8.inv()
                    }
                    4 -> {
                        args4 =
                            listOfApiSearchResultPathAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "paths",
                                "paths",
                                reader,
                            )
                        maskResult = maskResult and 16.inv()
                    }
                    5 -> {
                        args5 =
                            listOfApiSearchResultUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "users",
                                "users",
                                reader,
                            )
                        maskResult = maskResult and 32.inv()
                    }
                    6 -> {
                        args6 =
                            listOfApiSearchResultActivityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "activities",
                                "activities",
                                reader,
                            )
                        maskResult = maskResult and 64.inv()
                    }
                }
            }
            reader.endObject()
            // All seven fields were present: the low seven bits of the mask are cleared
            if (maskResult == -128) {
                // The !! operators cannot fail here, because each list bit is cleared only after a
                // non-null value has been assigned.
                return ApiSearchResults(
                    count = args0,
                    courses = args1!!,
                    groups = args2!!,
                    programs = args3!!,
                    paths = args4!!,
                    users = args5!!,
                    activities = args6!!,
                )
            } else {
                // This branch runs when any key was missing. The signature lists the seven
                // property types, then the Int mask, then the marker type, which is the shape
                // Kotlin gives the constructor it uses for default arguments.
                val localConstructor =
                    this.constructorRef ?: ApiSearchResults::class.java.getDeclaredConstructor(
                        ApiSearchResultsCount::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
                // Set bits in the mask tell that constructor which parameters take their declared
                // defaults, so the null locals passed in those positions are ignored. The trailing
                // null fills the marker parameter.
                return localConstructor.newInstance(
                    args0,
                    args1,
                    args2,
                    args3,
                    args4,
                    args5,
                    args6,
                    maskResult,
                    null,
                )
            }
        }

        override fun toJson(
            writer: JsonWriter,
            value_: ApiSearchResults?,
        ) {
            // This method refuses null input; only an adapter obtained through nullSafe() can
            // write JSON null for the whole object.
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("count")
            // count is passed even when null and left to the nullable adapter, while the list
            // adapters always receive non-null properties.
            nullableApiSearchResultsCountAdapter.toJson(
                writer,
                value_.count,
            )
            writer.name("courses")
            listOfApiSearchResultCourseAdapter.toJson(
                writer,
                value_.courses,
            )
            writer.name("groups")
            listOfApiSearchResultGroupAdapter.toJson(
                writer,
                value_.groups,
            )
            // The programs list is written under programSessions, the same key fromJson reads into
            // programs, so output read back through this adapter fills the same property.
            writer.name("programSessions")
            listOfApiSearchResultProgramAdapter.toJson(
                writer,
                value_.programs,
            )
            writer.name("paths")
            listOfApiSearchResultPathAdapter.toJson(
                writer,
                value_.paths,
            )
            writer.name("users")
            listOfApiSearchResultUserAdapter.toJson(
                writer,
                value_.users,
            )
            writer.name("activities")
            listOfApiSearchResultActivityAdapter.toJson(
                writer,
                value_.activities,
            )
            writer.endObject()
        }
    }
