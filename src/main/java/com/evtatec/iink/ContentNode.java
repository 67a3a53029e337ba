/*
 * A mutable node of a ContentTree that holds a block's type, id, rendering id, attributes, box and
 * conversion states, plus links to its parent and an ordered child list. The child list is created
 * on the first add and set back to null by clearChildren, so every reader treats null as empty.
 * The child-linking methods keep both directions consistent, and adding a node first unlinks it
 * from its old parent. Nothing here takes a lock; ContentBlock synchronizes on the owner tree
 * before reading a node.
 */
package com.evtatec.iink;

import com.evtatec.iink.graphics.Rectangle;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

class ContentNode
{
  /**
   * The tree that created this node; isDetached checks against it, and ContentBlock uses it as its
   * lock.
   */
  private final ContentTree owner;
  private String type;
  private final String id;
  private String renderingId;
  private String attributes;
  private Rectangle box;
  private EnumSet<ConversionState> conversionState;
  private ContentNode parent;
  /**
   * Null until the first child is added and again after clearChildren.
   */
  private List<ContentNode> children;

  ContentNode(ContentTree owner, String type, String id, String renderingId, Rectangle box, int conversionStates, String attributes)
  {
    this.owner = owner;
    this.type = type;
    this.id = id;
    this.renderingId = renderingId;
    this.attributes = attributes;
    this.box = box;
    conversionState = EnumSet.noneOf(ConversionState.class);
    // Bit i of conversionStates marks the ConversionState with ordinal i, so a mask of 0b101
    // selects the states with ordinals 0 and 2, and only the three states tested here are kept.
    if (((1 << ConversionState.HANDWRITING.ordinal()) & conversionStates) != 0)
    {
      conversionState.add(ConversionState.HANDWRITING);
    }
    if (((1 << ConversionState.DIGITAL_PUBLISH.ordinal()) & conversionStates) != 0)
    {
      conversionState.add(ConversionState.DIGITAL_PUBLISH);
    }
    if (((1 << ConversionState.DIGITAL_EDIT.ordinal()) & conversionStates) != 0)
    {
      conversionState.add(ConversionState.DIGITAL_EDIT);
    }
    parent = null;
    children = null;
  }

  public final void addChild(ContentNode childNode)
  {
    // Appends by inserting at the current child count, which is 0 when the list is still null.
    int childCount = children == null ? 0 : children.size();

    addChild(childCount, childNode);
  }

  /**
   * Only the parent links of the children are cleared; the children stay mapped by id in the owner
   * tree.
   */
  public final void clearChildren()
  {
    if (children != null)
    {
      for (ContentNode child : children)
      {
        child.parent = null;
      }
    }
    children = null;
  }

  public final String getAttributes()
  {
    return attributes;
  }

  public final Rectangle getBox()
  {
    return box;
  }

  public final ContentNode getChildAt(int index) throws IndexOutOfBoundsException
  {
    int childCount = children == null ? 0 : children.size();

    // Checking against the computed count makes a null list behave as an empty one, so any index
    // throws.
    if (index >= 0 && index < childCount)
    {
      return children.get(index);
    }
    throw new IndexOutOfBoundsException();
  }

  public final int getChildCount()
  {
    return children == null ? 0 : children.size();
  }

  public final EnumSet<ConversionState> getConversionState()
  {
    return conversionState;
  }

  public final String getId()
  {
    return id;
  }

  public final ContentTree getOwner()
  {
    return owner;
  }

  public final ContentNode getParent()
  {
    return parent;
  }

  public final String getRenderingId()
  {
    return renderingId;
  }

  public final String getType()
  {
    return type;
  }

  public final int indexOfChild(ContentNode childNode)
  {
    if (children == null)
    {
      return -1;
    }
    for (int i = 0, n = children.size(); i < n; i++)
    {
      if (children.get(i) == childNode)
      {
        return i;
      }
    }
    return -1;
  }

  public final boolean isDetached()
  {
    // a node is detached when its owner tree no longer maps its id to it
    return owner.getNodeById(id) != this;
  }

  /**
   * Throws for any out-of-range index, including when there are no children, and clears the
   * removed node's parent link.
   */
  public final ContentNode removeChild(int index) throws IndexOutOfBoundsException
  {
    if (children == null || index < 0 || index >= children.size())
    {
      throw new IndexOutOfBoundsException();
    }

    ContentNode removedNode = index != -1 ? children.remove(index) : null;

    if (index != -1)
    {
      removedNode.parent = null;
    }
    return removedNode;
  }

  /**
   * Index may equal the child count to append. If childNode is already a child of this node, it is
   * removed first, so the index applies to the shortened list: with children [a, b, c],
   * addChild(2, a) gives [b, c] and then [b, c, a]. If the insert throws, the node stays unlinked
   * from its old parent.
   */
  public final void addChild(int index, ContentNode childNode) throws IllegalArgumentException
  {
    if (childNode == this)
    {
      throw new IllegalArgumentException("trying to add node as child of himself");
    }

    ContentNode currentParent = childNode.parent;

    if (currentParent != null)
    {
      currentParent.removeChild(childNode);
    }
    if (children == null)
    {
      children = new ArrayList<ContentNode>();
    }
    children.add(index, childNode);
    childNode.parent = this;
  }

  /**
   * Searches by identity, not equals, and does nothing when the node is not a child.
   */
  public final void removeChild(ContentNode childNode)
  {
    int index = indexOfChild(childNode);

    if (index != -1)
    {
      children.remove(index);
      childNode.parent = null;
    }
  }

  final ContentNode replaceChild(int index, ContentNode childNode)
  {
    if (children == null || index < 0 || index >= children.size())
    {
      throw new IndexOutOfBoundsException();
    }

    // The incoming node is not removed from its previous parent's list, so it may still appear
    // there.
    ContentNode removedNode = children.set(index, childNode);

    // The replaced node loses its parent link and is returned to the caller.
    removedNode.parent = null;
    childNode.parent = this;
    return removedNode;
  }

  final void setAttributes(String attributes)
  {
    this.attributes = attributes;
  }

  final void setBox(Rectangle box)
  {
    this.box = box;
  }

  /**
   * Stores the set as given, so ContentTree's update pass leaves the kept node sharing the same
   * EnumSet instance with the incoming node.
   */
  public final void setConversionState(EnumSet<ConversionState> conversionState)
  {
    this.conversionState = conversionState;
  }

  final void setRenderingId(String renderingId)
  {
    this.renderingId = renderingId;
  }

  public void setType(String type)
  {
    this.type = type;
  }
}
