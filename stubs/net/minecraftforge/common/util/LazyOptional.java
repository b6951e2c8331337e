// Stand-in for Forge's net.minecraftforge.common.util.LazyOptional: a capability value made on first use, or empty.
package net.minecraftforge.common.util;

import java.util.Objects;

import javax.annotation.Nullable;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final NonNullSupplier<T> supplier;
	private T resolved;

	private LazyOptional(@Nullable NonNullSupplier<T> supplier) {
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(@Nullable NonNullSupplier<T> instanceSupplier) {
		return instanceSupplier == null ? empty() : new LazyOptional<>(instanceSupplier);
	}

	public static <T> LazyOptional<T> empty() {
		return EMPTY.cast();
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	/**
	 * A null from the supplier throws NullPointerException here, whereas Forge throws
	 * IllegalStateException; this stub also resolves without a lock and has no invalidate.
	 */
	@Nullable
	private T getValue() {
		if (resolved == null && supplier != null)
			resolved = Objects.requireNonNull(supplier.get(), "Supplier should not return null value");
		return resolved;
	}

	public boolean isPresent() {
		return supplier != null;
	}

	public T orElse(T other) {
		T value = getValue();
		return value != null ? value : other;
	}

	public void ifPresent(NonNullConsumer<? super T> consumer) {
		T value = getValue();
		if (value != null)
			consumer.accept(value);
	}
}
