/*
 * Holds one constant JSON sample of an image component: tag name img, a src URL, width 235, height
 * 540, an empty children array and null content.
 */
package news.briefly.datalayer.entity.parsing;

public class Data {

  public static final String ImageComponent = "{\n" +
      "      \"tagName\": \"img\",\n" +
      "      \"attributes\": {\n" +
      "        \"src\": \"https:\\/\\/images.example\\/ttmdhwaHR0cHM6Ly9pLm9udGhlLmlvLzNvM2JwZDRhZzNpM3JyYWMxLjViZTdlZjI5LmpwZw==.prx.r500x.4aeb86a8.jpg\",\n" +
      "        \"width\": 235,\n" +
      "        \"height\": 540\n" +
      "      },\n" +
      "      \"children\": [\n" +
      "         \n" +
      "      ],\n" +
      "      \"content\": null\n" +
      "    }";



}
