/*
 * Marks a completed listen at a path. operationForChild derives the same event for a child by
 * keeping the source and shortening the path.
 */
package app.sync.operation;

import core.Path;

import snapshot.ChildKey;

import sync.Operation;

import utilities.Utilities;

public final class ListenCompleteOperation extends Operation {

  public ListenCompleteOperation(OperationSource source, Path path) {
    super(OperationType.ListenComplete, source, path);
    char[] characters = Utilities.CHARACTERS;
  }

  @Override
  public Operation operationForChild(ChildKey childKey) {
    // At the root it stays a root event for any child. Otherwise the front segment is removed
    // without being compared to childKey.
    if (((Path) this.path).isEmpty()) {
      return new ListenCompleteOperation((OperationSource) this.source, Path.EMPTY_PATH);
    } else {
      return new ListenCompleteOperation((OperationSource) this.source, ((Path) this.path).popFront());
    }
  }

  @Override
  public String toString() {
    return "ListenComplete { path=" + this.path + ", source=" + this.source + " }";
  }

}
