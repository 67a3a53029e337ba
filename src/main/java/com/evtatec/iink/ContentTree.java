/*
 * Holds the current root of a content node tree and an index from node id to node. It replaces the
 * tree with a newly built one while reusing node instances whose ids survive, so ContentBlock
 * wrappers over kept nodes stay valid. Public methods synchronize on the tree, which is also the
 * lock ContentBlock takes before reading nodes. setRoot works through several preorder passes of
 * traverse, each with its own IVisitor.
 */
package com.evtatec.iink;

import com.evtatec.iink.graphics.Rectangle;

import java.util.HashMap;
import java.util.Map;

class ContentTree
{
  private ContentNode root = null;
  /**
   * Maps each id to the one node instance that counts as attached; ContentNode.isDetached compares
   * against this map.
   */
  private Map<String, ContentNode> nodeById = new HashMap<String, ContentNode>();

  public ContentTree()
  {
  }

  /**
   * Creates a node owned by this tree; the node is neither registered in the tree
   * nor linked to a parent or to children.
   */
  public final synchronized ContentNode createNode(String type, String id, String renderingId, Rectangle box, int conversionStates, String attributes)
  {
    return new ContentNode(this, type, id, renderingId, box, conversionStates, attributes);
  }

  public final synchronized ContentNode getNodeById(String id)
  {
    return nodeById.get(id);
  }

  public final synchronized ContentNode getRoot()
  {
    return root;
  }

  public final synchronized void setRoot(final ContentNode root)
  {
    if (root == null)
    {
      // A null root empties the index, so every previously held node then reports itself detached.
      nodeById.clear();
      this.root = null;
    }
    else
    {
      // build map
      final Map<String, ContentNode> newNodeById = new HashMap<String, ContentNode>();

      traverse(root, new IVisitor()
      {
        @Override
        public void accept(ContentNode node)
        {
          newNodeById.put(node.getId(), node);
        }
      });
      // On the first root the incoming nodes themselves become the tree; later roots only supply
      // data to copy.
      if (this.root == null)
      {
        nodeById = newNodeById;
        this.root = root;
      }
      else
      {
        // remove nodes missing from the new tree
        traverse(this.root, new IVisitor()
        {
          @Override
          public void accept(ContentNode node)
          {
            // With an old root R holding children A and B, and a new root holding A and C, this
            // pass unmaps B, so B becomes detached.
            if (newNodeById.get(node.getId()) == null)
            {
              nodeById.remove(node.getId());
            }
          }
        });

        // add node which have been created and need to be updated
        traverse(root, new IVisitor()
        {
          @Override
          public void accept(ContentNode node)
          {
            if (nodeById.get(node.getId()) == null)
            {
              // An empty placeholder owned by this tree, filled in by the update pass below. In
              // the example above, C gets one here.
              nodeById.put(node.getId(), createNode(null, node.getId(), null, null, 0, null));
            }
          }
        });

        // update nodes
        traverse(root, new IVisitor()
        {
          @Override
          public void accept(ContentNode node)
          {
            // n is the kept or placeholder instance; the incoming node only supplies the values.
            // When ids repeat, the last node seen in newNodeById wins.
            ContentNode n = nodeById.get(node.getId());

            n.setType(node.getType());
            n.setRenderingId(node.getRenderingId());
            n.setBox(node.getBox());
            n.setConversionState(node.getConversionState());
            n.setAttributes(node.getAttributes());
            // Children are relinked by id from the index, and addChild unlinks a node from any
            // earlier parent, so a moved node ends up under only its new parent.
            n.clearChildren();
            for (int i = 0; i < node.getChildCount(); i++)
            {
              n.addChild(nodeById.get(node.getChildAt(i).getId()));
            }
          }
        });

        // set new root
        this.root = nodeById.get(root.getId());
      }
    }
  }

  private final void attachNode(ContentNode node)
  {
    nodeById.put(node.getId(), node);
  }

  private final void detachNode(ContentNode node)
  {
    nodeById.remove(node.getId());
  }

  /**
   * Preorder, depth-first recursion, so the stack depth grows with the depth of the tree. A null
   * node is skipped.
   */
  private final void traverse(ContentNode node, IVisitor visitor)
  {
    if (node == null)
    {
      return;
    }
    visitor.accept(node);
    for (int i = 0, n = node.getChildCount(); i < n; i++)
    {
      traverse(node.getChildAt(i), visitor);
    }
  }

  interface IVisitor
  {
    void accept(ContentNode node);
  }

}
