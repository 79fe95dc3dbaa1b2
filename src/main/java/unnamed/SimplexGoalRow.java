/*
 * Goal row of a linear constraint solver: a list of variables, each with nine strength-ordered
 * weights, plus a constant. selectEntering looks for the variable whose weights are most negative,
 * compared from strength 8 down to 0. updateFromRow substitutes another row into the goal, merging
 * weights, adding new variables and dropping ones whose weights cancel. pivotCache is a shared
 * scratch holder whose primary field points at the variable being worked on.
 */
package unnamed;

import java.util.Arrays;

public final class SimplexGoalRow extends LinearRow {
   /**
    * The first size entries are the goal's variables; slots beyond size are spare capacity.
    */
   public RowVariable[] basicVariables;
   public RowVariable[] sortBuffer;
   public int size;
   public MultiTypeHolder pivotCache;

   public SimplexGoalRow(CanvasSize size) {
      super(size);
   }

   /**
    * With no current best, a candidate qualifies only if its highest nonzero weight is negative.
    * Otherwise it replaces the best when its weight is smaller at the first strength, from 8 down,
    * where the two differ. Equal or larger weights lose. Example: the best has 0 at strength 8 and
    * -1 at 7, the candidate has 0 and -3, so the candidate wins at strength 7.
    */
   @Override
   public RowVariable selectEntering(boolean[] excluded) {
      int best = -1;

      candidates:
      for(int index = 0; index < this.size; ++index) {
         RowVariable[] variables = this.basicVariables;
         RowVariable candidate = variables[index];
         // excluded is indexed by variable id, so it must be longer than the largest id.
         if (!excluded[candidate.id]) {
            MultiTypeHolder holder = this.pivotCache;
            holder.primary = candidate;
            int strength = 8;
            if (best == -1) {
               while(true) {
                  if (strength < 0) {
                     continue candidates;
                  }

                  float weight = ((RowVariable)holder.primary).weights[strength];
                  if (weight > 0.0F) {
                     continue candidates;
                  }

                  if (weight < 0.0F) {
                     break;
                  }

                  --strength;
               }
            } else {
               RowVariable current = variables[best];

               while(true) {
                  if (strength >= 0) {
                     float currentWeight = current.weights[strength];
                     float candidateWeight = ((RowVariable)holder.primary).weights[strength];
                     if (candidateWeight == currentWeight) {
                        --strength;
                        continue;
                     }

                     if (candidateWeight < currentWeight) {
                        break;
                     }
                  }

                  continue candidates;
               }
            }

            best = index;
         }
      }

      if (best == -1) {
         return null;
      }

      return this.basicVariables[best];
   }

   @Override
   public boolean isEmpty() {
      return this.size == 0;
   }

   /**
    * Each term (variable, value) of row adds value times the row variable's weights into that
    * variable's weights, or sets them if the variable was absent. The row constant times value is
    * added to the goal constant per term. Finally the row variable itself is removed from the
    * goal.
    */
   @Override
   public void updateFromRow(Ld0 system, LinearRow row, boolean removeFromDefinition) {
      RowVariable rowVariable = row.variable;
      // A row with no defining variable leaves the goal unchanged.
      if (rowVariable == null) {
         return;
      }

      RowTerms terms = row.terms;
      int count = terms.count();

      for(int i = 0; i < count; ++i) {
         RowVariable variable = terms.variableAt(i);
         float value = terms.valueAt(i);
         MultiTypeHolder holder = this.pivotCache;
         holder.primary = variable;
         float[] source = rowVariable.weights;
         if (variable.inGoal) {
            int allZero = 1;

            for(int strength = 0; strength < 9; ++strength) {
               float[] weights = ((RowVariable)holder.primary).weights;
               float previous = weights[strength];
               // Sums below 1e-4 in magnitude snap to zero. Example: weight 2, value 0.5 and
               // previous -1 give 0, so that strength counts as zero.
               if (Math.abs(weights[strength] = source[strength] * value + previous) < 1.0E-4F) {
                  ((RowVariable)holder.primary).weights[strength] = 0.0F;
               } else {
                  allZero = 0;
               }
            }

            // Once all nine weights cancel, the variable is removed through the row held in
            // pivotCache's secondary field.
            if (allZero != 0) {
               RowVariable primary = (RowVariable)holder.primary;
               ((SimplexGoalRow)holder.secondary).removeVariable(primary);
            }
         } else {
            for(int strength = 0; strength < 9; ++strength) {
               float weight = source[strength];
               if (weight != 0.0F) {
                  float scaled = weight * value;
                  if (Math.abs(scaled) < 1.0E-4F) {
                     scaled = 0.0F;
                  }

                  ((RowVariable)holder.primary).weights[strength] = scaled;
               } else {
                  ((RowVariable)holder.primary).weights[strength] = 0.0F;
               }
            }

            this.addVariable(variable);
         }

         float constant = this.constant;
         this.constant = row.constant * value + constant;
      }

      this.removeVariable(rowVariable);
   }

   public final void addVariable(RowVariable variable) {
      // Capacity doubles when full, so 8 slots become 16, and sortBuffer is resized to twice the
      // new length.
      int needed = this.size + 1;
      RowVariable[] variables = this.basicVariables;
      if (needed > variables.length) {
         RowVariable[] grown = Arrays.copyOf(variables, variables.length * 2);
         this.basicVariables = grown;
         this.sortBuffer = Arrays.copyOf(grown, grown.length * 2);
      }

      RowVariable[] current = this.basicVariables;
      int last = this.size;
      current[last] = variable;
      if ((this.size = last + 1) > 1 && current[last].id > variable.id) {
         int index = 0;

         int count;
         while(true) {
            count = this.size;
            if (index >= count) {
               break;
            }

            this.sortBuffer[index] = this.basicVariables[index];
            ++index;
         }

         Arrays.sort(this.sortBuffer, 0, count, new SortComparator2(20));

         for(index = 0; index < this.size; ++index) {
            this.basicVariables[index] = this.sortBuffer[index];
         }
      }

      // Marks the variable as part of the goal and passes this row to its addToRow.
      variable.inGoal = true;
      variable.addToRow(this);
   }

   /**
    * Identity search; later entries shift left by one to keep the list compact, and an absent
    * variable is ignored.
    */
   public final void removeVariable(RowVariable variable) {
      for(int index = 0; index < this.size; ++index) {
         if (this.basicVariables[index] == variable) {
            int count;
            while(true) {
               count = this.size;
               if (index >= count - 1) {
                  break;
               }

               RowVariable[] variables = this.basicVariables;
               int next = index + 1;
               variables[index] = variables[next];
               index = next;
            }

            this.size = count - 1;
            variable.inGoal = false;
            return;
         }
      }
   }

   @Override
   public String toString() {
      String text = " goal -> (" + this.constant + ") : ";

      for(int index = 0; index < this.size; ++index) {
         RowVariable variable = this.basicVariables[index];
         MultiTypeHolder holder = this.pivotCache;
         holder.primary = variable;
         text = text + holder + " ";
      }

      return text;
   }
}
