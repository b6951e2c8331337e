// Stand-in for DataFixerUpper's com.mojang.serialization.Codec: only the unit codec a feature config names.
package com.mojang.serialization;

public interface Codec<A> {
	static <A> Codec<A> unit(A value) {
		return new Codec<A>() {
		};
	}
}
