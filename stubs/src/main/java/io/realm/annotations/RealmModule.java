// Stand-in for Realm Java's @RealmModule: marks a module class handed to
// RealmConfiguration.Builder.modules, with the real annotation's library and classes members. The
// in-memory store takes any model class.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    boolean library() default false;

    Class<?>[] classes() default {};
}
