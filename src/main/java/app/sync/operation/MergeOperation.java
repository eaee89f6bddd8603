/*
 * Carries a merge of several child writes at a path and narrows it to one child through
 * operationForChild. Below the root it moves down the path only while the child key matches the
 * front segment. At the root it takes that child's part of the compound write, which yields
 * nothing, an overwrite, or a smaller merge.
 */
package app.sync.operation;

import core.CompoundWrite;
import core.Path;

import snapshot.ChildKey;
import snapshot.Node;

import sync.Operation;

import utilities.ImmutableTree;

public final class MergeOperation extends Operation {

  public final CompoundWrite children;

  public MergeOperation(OperationSource source, Path path, CompoundWrite children) {
    super(OperationType.Merge, source, path);
    this.children = children;
  }

  @Override
  public Operation operationForChild(ChildKey childKey) {
    if (((Path) this.path).isEmpty()) {
      CompoundWrite childTree = this.children.childCompoundWrite(new Path(childKey));
      ImmutableTree<Node> writeTree = childTree.writeTree;
      if (writeTree.isEmpty()) {
        // null signals that this merge touches nothing under the requested child.
        return null;
      } else if (writeTree.value != null) {
        // A value at the root of the child write becomes an OverwriteOperation.
        return new OverwriteOperation((OperationSource) this.source, Path.EMPTY_PATH, writeTree.value);
      } else {
        return new MergeOperation((OperationSource) this.source, Path.EMPTY_PATH, childTree);
      }
    } else {
      // A child off the merge's path gets null, because the merge lies on another branch.
      if (((Path) this.path).getFront().equals(childKey)) {
        return new MergeOperation((OperationSource) this.source, ((Path) this.path).popFront(), this.children);
      } else {
        return null;
      }
    }
  }

  @Override
  public String toString() {
    return "Merge { path=" + this.path + ", source=" + this.source + ", children="
      + this.children + " }";
  }
}
