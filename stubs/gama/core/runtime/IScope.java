// Stand-in for the host platform's scope, in which a model's call runs.
package gama.core.runtime;

public interface IScope {
}
