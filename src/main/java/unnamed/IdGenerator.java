/*
 * Works in one of two modes, chosen by the constructor. Built from ints, it hands out sequential
 * ids: generateNewId2 moves currentId from the Integer.MIN_VALUE sentinel to startValue and then
 * adds stepValue on each call, storing a prefixed string in idValue. Built from an IdPattern, it
 * formats input text: startValue and stepValue hold the first and last separator positions in the
 * mask, currentId holds the maximum length, and mapResponse inserts separators as characters are
 * typed. Because each mode casts idPrefix to its own type, each method works only on instances
 * built for its mode.
 */
package unnamed;

public final class IdGenerator implements ResponseMapper {

   /**
    * A prefix String in id mode and an IdPattern in formatting mode.
    */
   public final Object idPrefix;
   public final int startValue;
   public final int stepValue;
   /**
    * Integer.MIN_VALUE means no id has been generated yet in id mode; in formatting mode it holds
    * the placeholder length.
    */
   public int currentId;
   public Object idValue;

   public IdGenerator(int startValue, int stepValue) {
      // Integer.MIN_VALUE as prefixId gives an empty prefix.
      this(Integer.MIN_VALUE, startValue, stepValue);
   }

   @Override
   public Response2 mapResponse(AnnotatedText annotatedText) {
      int length = annotatedText.text.length();
      String substring = annotatedText.text;
      // Longer input is cut down to the range 0 until currentId, so the output never goes past the
      // placeholder length.
      if(length > this.currentId) {
         IntRange range = MathUtils.until(0, this.currentId);
         NullChecks.checkParameter(substring, "<this>");
         NullChecks.checkParameter(range, "range");
         substring = substring.substring(range.first, range.last + 1);
         NullChecks.checkExpression(substring, "substring(...)");
      }

      String result = "";
      int position = 0;

      // Inserts the pattern's separator after the characters that precede a separator in the mask.
      for(int i = 0; i < substring.length(); ++i) {
         char currentChar = substring.charAt(i);
         int nextPosition = position + 1;
         result = result + currentChar;
         // Example with mask "##/##/####" and '/' as separator: startValue is 2 and stepValue is
         // 5. For "12345678", a separator follows the second character, giving "12/".
         if(nextPosition == this.startValue) {
            result = ComposeHelpers2.newBuilderWith(result).append(((IdPattern)this.idPrefix).separator).toString();
         } else if(position + 2 == this.stepValue) {
            result = ComposeHelpers2.newBuilderWith(result).append(((IdPattern)this.idPrefix).separator).toString();
         }
         position = nextPosition;
      }
      // The formatted text is returned together with the DelegateAdapter created by the pattern
      // constructor.
      return new Response2(new AnnotatedText(6, result, null), (DelegateAdapter)this.idValue);
   }

   public void generateNewId2() {
      // Example with start 1 and step 2: the first call gives 1, then 3, then 5.
      this.currentId = this.currentId == Integer.MIN_VALUE ? this.startValue : this.currentId + this.stepValue;
      // With prefixId 7 the first id is "7/1"; without a prefix it is "1".
      this.idValue = (String)this.idPrefix + this.currentId;
   }

   /**
    * Throws until generateNewId2 has run at least once.
    */
   public void ensureIdGenerated() {
      if(this.currentId == Integer.MIN_VALUE){
         throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
      }
   }

   public IdGenerator(int prefixId, int startValue, int stepValue) {

      // A slash separates the prefix from the counter; the sentinel value means no prefix at all.
      this.idPrefix = prefixId != Integer.MIN_VALUE?prefixId + "/":"";
      this.startValue = startValue;
      this.stepValue = stepValue;
      this.currentId = Integer.MIN_VALUE;
      this.idValue = "";
   }


   public IdGenerator(IdPattern idPattern) {
      this.idPrefix = idPattern;
      // Both separator lookups start at index 0 of the mask.
      this.startValue = StringUtils.indexOf(((IdPattern)this.idPrefix).mask, ((IdPattern)this.idPrefix).separator, 0, 6);
      this.stepValue = StringUtils.lastIndexOf(((IdPattern)this.idPrefix).mask, ((IdPattern)this.idPrefix).separator, 0, 6);
      // The placeholder length caps how many input characters mapResponse keeps.
      this.currentId = ((IdPattern)this.idPrefix).placeholder.length();
      this.idValue = new DelegateAdapter(this, 13);

   }

}
