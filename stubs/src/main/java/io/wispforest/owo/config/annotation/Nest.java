// Stand-in for owo-lib's @Nest: marks a group of options.
package io.wispforest.owo.config.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Nest {}
