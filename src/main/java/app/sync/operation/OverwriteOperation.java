/*
 * operationForChild narrows the overwrite toward a child. At the root it takes the snapshot's
 * immediate child, and above the target it drops the path's front segment.
 */
package app.sync.operation;

import core.Path;

import snapshot.ChildKey;
import snapshot.Node;

import sync.Operation;

/**
 * Represents replacing the value at a certain location.
 */
public final class OverwriteOperation extends Operation {

  public final Node snapshot;

  public OverwriteOperation(OperationSource source, Path path, Node snapshot) {
    super(OperationType.Overwrite, source, path);
    this.snapshot = snapshot;
  }

  @Override
  public Operation operationForChild(ChildKey childKey) {
    // At the root, the child's part of the snapshot becomes the new snapshot, so the derived
    // operation overwrites just that child's data.
    if (((Path) this.path).isEmpty()) {
      return new OverwriteOperation((OperationSource) this.source, Path.EMPTY_PATH,
          this.snapshot.getImmediateChild(childKey));
    } else {
      // Above the target the snapshot is kept whole and only the path shrinks. childKey is not
      // compared with the front segment.
      return new OverwriteOperation((OperationSource) this.source, ((Path) this.path).popFront(), this.snapshot);
    }
  }

  @Override
  public String toString() {
    return String.format("Overwrite { path=%s, source=%s, snapshot=%s }",
      this.path, this.source, this.snapshot);
  }

}
