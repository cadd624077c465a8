package unnamed;

/**
 * SortComparator's kinds 0-8, moved out verbatim and left out of the build: Compose's focus-ancestor,
 * bounds and z-index orders, OkHttp's cipher-suite name order (CipherSuite.ORDER_BY_NAME) and an order
 * over Indexed, all over library internals under R8 names (FocusNode, LayoutNodeKey, SubtitleItem ...);
 * nothing built sorts with them. The built SortComparator throws UnsupportedOperationException for them.
 */
final class SortComparatorKinds {
   public final byte kind;

   SortComparatorKinds(byte kind) {
      this.kind = kind;
   }

   public final int compare(Object first, Object second) {
      byte kind = this.kind;
      switch (kind) {
         case 0: {
            FocusNode leftFocus = (FocusNode)first;
            FocusNode rightFocus = (FocusNode)second;
            // Attached nodes sort before detached ones; two detached nodes compare equal.
            if (Comparison.isAttached(leftFocus) && Comparison.isAttached(rightFocus)) {
               LayoutNodeKey leftNode = FlowCollectKt.findLayoutNode(leftFocus);
               LayoutNodeKey rightNode = FlowCollectKt.findLayoutNode(rightFocus);
               if (!(Comparison.isEqual(leftNode, rightNode))) {
                  // ancestor chains, root first
                  Object[] leftPath = new LayoutNodeKey[16];
                  int leftCount = 0;
                  for (; leftNode != null; leftNode = leftNode.getParent()) {
                     int size = leftCount + 1;
                     if (leftPath.length < size) {
                        int length = leftPath.length;
                        Object[] grown = new Object[Math.max(size, length << 1)];
                        System.arraycopy(leftPath, 0, grown, 0, length);
                        leftPath = grown;
                     }

                     // Shifts the existing entries right so the new parent goes in at index 0.
                     // This costs O(depth) per step and O(depth²) per chain.
                     if (leftCount != 0) {
                        System.arraycopy(leftPath, 0, leftPath, 0 + 1, leftCount + 0);
                     }

                     leftPath[0] = leftNode;
                     leftCount++;
                  }

                  Object[] rightPath = new LayoutNodeKey[16];
                  int rightCount = 0;
                  for (; rightNode != null; rightNode = rightNode.getParent()) {
                     int size = rightCount + 1;
                     if (rightPath.length < size) {
                        int length = rightPath.length;
                        Object[] grown = new Object[Math.max(size, length << 1)];
                        System.arraycopy(rightPath, 0, grown, 0, length);
                        rightPath = grown;
                     }

                     if (rightCount != 0) {
                        System.arraycopy(rightPath, 0, rightPath, 0 + 1, rightCount + 0);
                     }

                     rightPath[0] = rightNode;
                     rightCount++;
                  }

                  // Walks both chains from the root. The first level where they differ decides by
                  // sibling child index. Example: [R, A, B] against [R, C] compares A with C.
                  int last = Math.min(leftCount - 1, rightCount - 1);
                  if (last >= 0) {
                     int index = 0;
                     while (true) {
                        if (!Comparison.isEqual(leftPath[index], rightPath[index])) {
                           return Comparison.compareValues(((LayoutNodeKey)leftPath[index]).getChildIndex(), ((LayoutNodeKey)rightPath[index]).getChildIndex());
                        }

                        if (index == last) {
                           break;
                        }

                        index++;
                     }
                  }

                  // Reached when every shared level matches, that is, when one chain is a prefix
                  // of the other.
                  CoroutineErrors.fail("Could not find a common ancestor between the two FocusModifiers.");
               }
            } else {
               if ((Comparison.isAttached(leftFocus))) {
                  return -1;
               }

               if ((Comparison.isAttached(rightFocus))) {
                  return 1;
               }
            }

            return 0;
         }
         // Left edge ascending, then top, bottom, right: left-to-right order.
         case 1: {
            SubtitleItem leftItem = (SubtitleItem)first;
            SubtitleItem rightItem = (SubtitleItem)second;
            RectBounds leftBounds = leftItem.getBounds();
            RectBounds rightBounds = rightItem.getBounds();
            int result = Float.compare(leftBounds.left, rightBounds.left);
            if ((result) == 0) {
               result = Float.compare(leftBounds.top, rightBounds.top);
               if ((result) == 0) {
                  result = Float.compare(leftBounds.bottom, rightBounds.bottom);
                  if ((result) == 0) {
                     return Float.compare(leftBounds.right, rightBounds.right);
                  }
               }
            }

            return result;
         }
         case 2: {
            LayoutNodeKey leftNode = (LayoutNodeKey)first;
            LayoutNodeKey rightNode = (LayoutNodeKey)second;
            // Higher zIndex first. Ties fall back to hashCode, giving an order that is arbitrary
            // but consistent.
            int result = Comparison.compareValues(rightNode.zIndex, leftNode.zIndex);
            if ((result) == 0) {
               result = Comparison.compareValues(leftNode.hashCode(), rightNode.hashCode());
            }

            return result;
         }
         // Right edge descending, with ties on top, then bottom, then left descending:
         // right-to-left order.
         case 3: {
            SubtitleItem leftItem = (SubtitleItem)first;
            SubtitleItem rightItem = (SubtitleItem)second;
            RectBounds leftBounds = leftItem.getBounds();
            RectBounds rightBounds = rightItem.getBounds();
            int result = Float.compare(rightBounds.right, leftBounds.right);
            if ((result) == 0) {
               result = Float.compare(leftBounds.top, rightBounds.top);
               if ((result) == 0) {
                  result = Float.compare(leftBounds.bottom, rightBounds.bottom);
                  if ((result) == 0) {
                     return Float.compare(rightBounds.left, leftBounds.left);
                  }
               }
            }

            return result;
         }
         case 4: {
            BlockLangPair leftPair = (BlockLangPair)first;
            BlockLangPair rightPair = (BlockLangPair)second;
            // Only the first rectangle's top and bottom count; full ties return 0 and keep their
            // input order under a stable sort.
            int result = Float.compare(((RectBounds)leftPair.first).top, ((RectBounds)rightPair.first).top);
            if ((result) == 0) {
               return Float.compare(((RectBounds)leftPair.first).bottom, ((RectBounds)rightPair.first).bottom);
            }

            return result;
         }
         case 5:
            // Kinds 5 and 6 are identical: ascending index.
            return Integer.valueOf(((Indexed)first).index).compareTo(((Indexed)second).index);
         case 6:
            return Integer.valueOf(((Indexed)first).index).compareTo(((Indexed)second).index);
         case 7: {
            String leftText = (String)first;
            String rightText = (String)second;
            leftText.getClass();
            rightText.getClass();
            int min = Math.min(leftText.length(), rightText.length());
            // characters are compared from index 4 on
            int index = 4;

            while (true) {
               if (index >= min) {
                  int leftLength = leftText.length();
                  int rightLength = rightText.length();
                  if (leftLength == rightLength) {
                     return 0;
                  } else if (leftLength < rightLength) {
                     return -1;
                  }

                  return 1;
               }

               char leftChar = leftText.charAt(index);
               char rightChar = rightText.charAt(index);
               if (leftChar != rightChar) {
                  if (Comparison.compareValues(leftChar, rightChar) < 0) {
                     return -1;
                  }

                  return 1;
               }

               index++;
            }
         }
         case 8: {
            LayoutNodeKey leftNode = (LayoutNodeKey)first;
            LayoutNodeKey rightNode = (LayoutNodeKey)second;
            int result = Comparison.compareValues(leftNode.zIndex, rightNode.zIndex);
            if ((result) == 0) {
               result = Comparison.compareValues(leftNode.hashCode(), rightNode.hashCode());
            }

            return result;
         }
      }
      return 0;
   }
}
