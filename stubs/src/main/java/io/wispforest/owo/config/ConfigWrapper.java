// Stand-in for owo-lib's ConfigWrapper: keeps the model in config/<name>.json5 through Jankson.
package io.wispforest.owo.config;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonGrammar;
import blue.endless.jankson.api.SyntaxError;

import io.wispforest.owo.config.annotation.Config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;

public abstract class ConfigWrapper<C> {
    private final Class<C> clazz;
    private final Jankson jankson;
    private final Path path;
    C instance;

    protected ConfigWrapper(Class<C> clazz) {
        this(clazz, builder -> {});
    }

    protected ConfigWrapper(Class<C> clazz, Consumer<Jankson.Builder> janksonBuilder) {
        var builder = Jankson.builder();
        janksonBuilder.accept(builder);
        this.clazz = clazz;
        this.jankson = builder.build();
        this.path = Path.of("config", clazz.getAnnotation(Config.class).name() + ".json5");
        try {
            this.instance = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Any key gives a new Option here, and an unknown one fails only when its value is accessed;
     * owo-lib instead returns null for a key it has no option for.
     */
    public <T> Option<T> optionForKey(Option.Key key) {
        return new Option<>(this, key);
    }

    /** Reads the file where there is one (missing keys keep the model's defaults), then writes every key back. */
    public void load() {
        try {
            if (Files.exists(this.path)) this.instance = this.jankson.fromJson(this.jankson.load(this.path.toFile()), this.clazz);
        } catch (IOException | SyntaxError e) {
            throw new IllegalStateException("Could not read " + this.path, e);
        }
        save();
    }

    public void save() {
        try {
            Files.createDirectories(this.path.getParent());
            Files.writeString(this.path, this.jankson.toJson(this.instance).toJson(JsonGrammar.JSON5));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
