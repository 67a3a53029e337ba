package com.evtatec.iink;

import com.evtatec.iink.graphics.Rectangle;

import java.util.EnumSet;

/**
 * Wraps one node of a content tree, keeping the part it came from so child and parent blocks point
 * to the same part.
 */
public class ContentBlock
{
  /**
   * Container block type
   */
  public static final String CONTAINER_TYPE = "Container";
  private ContentPart part;
  private ContentNode node;

  ContentBlock(ContentPart part, ContentNode node)
  {
    this.part = part;
    this.node = node;
  }

  public final String getAttributes()
  {
    // access to the node must be performed exclusively for all threads
    synchronized (node.getOwner())
    {
      return node.getAttributes();
    }
  }

  public final Rectangle getBox()
  {
    // access to the node must be performed exclusively for all threads
    synchronized (node.getOwner())
    {
      return node.getBox();
    }
  }

  public final ContentBlock[] getChildren()
  {
    // access to the node must be performed exclusively for all threads
    synchronized (node.getOwner())
    {
      int childCount = node.getChildCount();
      ContentBlock[] children = new ContentBlock[childCount];

      for (int i = 0; i < childCount; i++)
      {
        // A fresh wrapper is made per call, so two calls give distinct ContentBlock objects for
        // the same node.
        children[i] = new ContentBlock(part, node.getChildAt(i));
      }
      return children;
    }
  }

  /**
   * Read without locking the owner tree, unlike attributes, box and children, since the whole set
   * is replaced rather than edited in place.
   */
  public final EnumSet<ConversionState> getConversionState()
  {
    return node.getConversionState();
  }

  public final String getId()
  {
    return node.getId();
  }

  public final ContentBlock getParent()
  {
    // access to the node must be performed exclusively for all threads
    synchronized (node.getOwner())
    {
      ContentNode parentNode = node.getParent();

      if (parentNode != null)
      {
        return new ContentBlock(part, parentNode);
      }
      return null;
    }
  }

  public final ContentPart getPart()
  {
    return part;
  }

  public final String getRenderingId()
  {
    // access to the node must be performed exclusively for all threads
    synchronized (node.getOwner())
    {
      return node.getRenderingId();
    }
  }

  public final String getType()
  {
    return node.getType();
  }

  /**
   * A block stays readable after its node leaves the tree; this is how callers tell it is stale.
   */
  public final boolean isValid()
  {
    return !node.isDetached();
  }
}
