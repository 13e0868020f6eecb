// Stand-in for the host platform's pair: a key and a value, written key::value.
package gama.core.util;

public record GamaPair<K, V>(K key, V value) {
	@Override
	public String toString() {
		return key + "::" + value;
	}
}
